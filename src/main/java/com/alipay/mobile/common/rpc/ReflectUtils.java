/*
 * Reflection helpers that read a declared field or call a declared instance or static method by
 * name. Each returns null instead of throwing when the target is null, the member is missing, or
 * the call fails. Callers therefore cannot tell such a failure from a real null value or a void
 * method.
 */
package com.alipay.mobile.common.rpc;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射工具类
 */
public class ReflectUtils {

    /**
     * 获取指定对象指定名字的属性
     */
    public static Object getFieldValue(Object object, String fieldName) {
        Object result = null;
        try {
            if(object != null) {
                // getDeclaredField searches only the object's own runtime class, so a field
                // inherited from a superclass is not found and null is returned. A null fieldName
                // throws NullPointerException, which is not caught.
                Field field = object.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                result = field.get(object);
            }
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException e) {
        }
        return result;
    }

    /**
     * 调用指定对象的方法
     */
    public static Object invokeMethod(Object object, String methodName) {
        Object result = null;
        try {
            if(object != null) {
                // As with fields, only methods declared on the runtime class itself are found.
                // Inherited ones give NoSuchMethodException and a null result.
                Method method = object.getClass().getDeclaredMethod(methodName);
                method.setAccessible(true);
                // A void method and a method that threw both come back as null. Exceptions it
                // throws arrive wrapped in InvocationTargetException, which is swallowed.
                result = method.invoke(object);
            }
        } catch (NoSuchMethodException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
        }
        return result;
    }

    /**
     * 调用指定对象的方法
     */
    public static Object invokeMethod(Object object, String methodName, Class[] parameterTypes, Object[] args) {
        Object result = null;
        try {
            if(object != null) {
                // The parameterTypes must match the declared signature exactly; Integer.class does
                // not match an int parameter.
                Method method = object.getClass().getDeclaredMethod(methodName, parameterTypes);
                method.setAccessible(true);
                result = method.invoke(object, args);
            }
        } catch (NoSuchMethodException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
        }
        return result;
    }
    
    /**
     * 调用指定类的静态方法
     */
    public static Object invokeStaticMethod(String className, String methodName) {
        Object result = null;
        try {
            // Class.forName initializes the class, so its static initializer runs on the first
            // call.
            Class<?> clz = Class.forName(className);
            Method method = clz.getDeclaredMethod(methodName);
            method.setAccessible(true);
            // The receiver is null, so the named method must be static. An instance method makes
            // invoke throw NullPointerException, which escapes this catch.
            result = method.invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
        }
        return result;
    }
    
    /**
     * 调用指定类的静态方法
     */
    public static Object invokeStaticMethod(String className, String methodName, Class[] parameterTypes, Object[] args) {
        Object result = null;
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            result = method.invoke(null, args);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
        }
        return result;
    }

    /**
     * 判断类型是否是指定类型
     */
    public static boolean checkType(Object object, String type) {
        boolean result = false;
        // Compares the exact runtime class name, so a subclass instance never matches. Nested
        // classes use the '$' form, e.g. "a.Outer$Inner".
        if(object != null && object.getClass().getName().equals(type)) {
            result = true;
        }
        return result;
    }
}
