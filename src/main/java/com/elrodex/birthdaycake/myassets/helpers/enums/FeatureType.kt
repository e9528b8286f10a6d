/*
 * Three constants with no data; only name and ordinal distinguish them.
 */
package com.elrodex.birthdaycake.myassets.helpers.enums

enum class FeatureType {
    TRENDING, TOP, POPULAR
}
