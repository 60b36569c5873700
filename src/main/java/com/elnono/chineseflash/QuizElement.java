/*
 * Holds one quiz question as plain strings: the character shown, four answer options and the
 * answer, all set by the constructor and left public and mutable.
 */
package com.elnono.chineseflash;

public class QuizElement
{
    public String character;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public String answer;

    public QuizElement(String c, String o1, String o2, String o3, String o4, String a)
    {
        character = c;

        option1 = o1;
        option2 = o2;
        option3 = o3;
        option4 = o4;
        answer = a;
    }
}
