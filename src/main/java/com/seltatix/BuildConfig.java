package com.seltatix;

public final class BuildConfig {
}
