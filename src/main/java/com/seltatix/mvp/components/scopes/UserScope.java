package com.seltatix.mvp.components.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the per-screen components, which take their ApiService from the Singleton NetComponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}
