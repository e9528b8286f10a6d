// Stand-in for Firebase's Kotlin entry object com.google.firebase.Firebase (Firebase is served by no registry this
// build can use): the receiver of the ktx extensions such as `Firebase.remoteConfig`.
package com.google.firebase

object Firebase
