/*
 * Declares one callback that receives an integer position.
 */
package com.mindorks.placeholderview.a;

public interface a_2 {
    void a(int position);
}
