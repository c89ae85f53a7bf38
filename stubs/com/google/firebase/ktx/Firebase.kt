// Stands in for Firebase's Kotlin entry point (firebase-common-ktx, not served): the object that
// the products' Kotlin extensions hang on.
package com.google.firebase.ktx

object Firebase
