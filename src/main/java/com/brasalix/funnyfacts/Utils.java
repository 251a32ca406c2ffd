package com.brasalix.funnyfacts;

/**
 * Data shared between the screens.
 */
public class Utils {

    /**
     * Every line of the raw file "all", filled by MainActivity's background load; null until that
     * load has finished. FunnyFactActivity reuses it for the first category and random mode.
     */
    public static String[] allFactsArray;
}
