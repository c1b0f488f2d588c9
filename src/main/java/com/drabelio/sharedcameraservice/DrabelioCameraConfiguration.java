/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.drabelio.sharedcameraservice;

public class DrabelioCameraConfiguration {}
