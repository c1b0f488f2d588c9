package com.alipay.test;

/**
 * Test constants.
 */
public final class TestConstants {

    /**
     * Default test name.
     *
     * Value: AndroidTestCase
     * */
    public static String defaultTestName = "AndroidTestCase";

}
