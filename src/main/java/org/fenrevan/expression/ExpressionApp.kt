/*
 * Sets up logging, Firebase and the Koin container when the process starts, and declares the
 * app-wide helpers. Each single is built on first lookup and then shared, and each gets the
 * application context, so none holds an activity.
 */
package org.fenrevan.expression

import android.app.Application
import app.api.FcmTokenRepository
import app.ui.BitmapEditor
import app.ui.ContextHolder
import app.ui.PermissionUtil
import app.ui.PreferenceReader
import com.google.firebase.FirebaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import timber.log.Timber

/** Serves what the app.camera.*Factory classes look up. */
val appModule = module {
    single { ContextHolder(androidContext()) }
    single { BitmapEditor(androidContext()) }
    single { PreferenceReader(androidContext()) }
    single { PermissionUtil(androidContext()) }
    single { FcmTokenRepository(androidContext().getString(R.string.api_base_url)) }
}

class ExpressionApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        FirebaseApp.initializeApp(this)
        // Koin must be started before any fragment looks up its helpers.
        startKoin {
            androidContext(this@ExpressionApp)
            modules(appModule)
        }
    }
}
