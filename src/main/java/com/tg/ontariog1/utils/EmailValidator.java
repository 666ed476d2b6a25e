/*
 * Checks whether a string matches Android's built-in email address pattern.
 */
package com.tg.ontariog1.utils;

import android.util.Patterns;

public final class EmailValidator {

    public static boolean isValidEmail(String target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

}
