/*
 * Returns a random int from min to max, both ends included.
 */
package com.tg.ontariog1.utils;

import java.util.Random;

public class RandomUtil {

    public static int randomInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }
}
