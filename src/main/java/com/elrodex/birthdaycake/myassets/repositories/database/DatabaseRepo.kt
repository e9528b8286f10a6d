/*
 * Declares a class with no constructor parameters, members or behavior.
 */
package com.elrodex.birthdaycake.myassets.repositories.database

class DatabaseRepo
