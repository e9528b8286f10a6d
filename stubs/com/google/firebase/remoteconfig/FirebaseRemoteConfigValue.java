// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase is
// served by no registry this build can use): one value as a string, read as the type the caller asks for. A key
// with no value reads as "", 0, 0.0 or false.
package com.google.firebase.remoteconfig;

import java.util.Arrays;
import java.util.List;

public final class FirebaseRemoteConfigValue {
    private static final List<String> TRUE_WORDS = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static final List<String> FALSE_WORDS = Arrays.asList("0", "false", "f", "no", "n", "off", "");

    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value != null ? value : "";
    }

    public long asLong() {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("\"" + value + "\" cannot be read as a long", e);
        }
    }

    public double asDouble() {
        if (value == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("\"" + value + "\" cannot be read as a double", e);
        }
    }

    public boolean asBoolean() {
        if (value == null) {
            return false;
        }
        String word = value.trim().toLowerCase();
        if (TRUE_WORDS.contains(word)) {
            return true;
        }
        if (FALSE_WORDS.contains(word)) {
            return false;
        }
        throw new IllegalArgumentException("\"" + value + "\" cannot be read as a boolean");
    }
}
