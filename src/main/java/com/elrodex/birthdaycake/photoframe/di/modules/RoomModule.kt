package com.elrodex.birthdaycake.photoframe.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component but provides nothing: the app keeps no database.
 */
@Module
@InstallIn(SingletonComponent::class)
object RoomModule
