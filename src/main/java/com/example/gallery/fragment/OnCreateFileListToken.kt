/*
 * Gson type token that keeps the generic ArrayList<File> type, which erasure would otherwise lose
 * at runtime.
 */
package com.example.gallery.fragment

import com.example.gallery.models.File
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class OnCreateFileListToken : TypeToken<ArrayList<File>>() {
}
