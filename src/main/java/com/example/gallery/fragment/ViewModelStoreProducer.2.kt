package com.example.gallery.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value initialises the lazy owner on the first call, and later calls reuse it.
        return ownerDelegate.value.viewModelStore
    }
}
