package y5;

import app.config.AppConfig;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * A reference to one of AppConfig's stored properties, by name and getter signature.
 */
public final class k extends MutablePropertyReference0Impl implements D5.c_2 {
    public k(String name, String signature) {
        super(AppConfig.class, name, signature, 0);
    }
}
