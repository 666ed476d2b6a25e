package com.tg.ontariog1.data.entity;

/**
 * A rule question, one row of questions_rule: questionText is `question`, optionA to optionD are
 * `a` to `d`, answer is the letter of the right option.
 */
public class Question {
    public String questionText;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answer;
}
