package com.tg.ontariog1.data.entity;

/**
 * A sign question, one row of questions_sign: image is `question` (a sign picture name), optionA
 * to optionD are `a` to `d`, answer is the letter of the right option.
 */
public class SignQuestion {
    public String image;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answer;
}
