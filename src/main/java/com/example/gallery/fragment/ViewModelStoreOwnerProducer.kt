/*
 * Wraps an owner-producing function and calls it again on each invoke, without caching the owner.
 */
package com.example.gallery.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
