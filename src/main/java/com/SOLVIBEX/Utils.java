package com.SOLVIBEX;

public class Utils
{
    /** True for null or "". */
    public static boolean IsStringEmpty(String text)
    {
        return text == null || text.isEmpty();
    }
}
