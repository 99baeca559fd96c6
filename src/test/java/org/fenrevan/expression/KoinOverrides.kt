package org.fenrevan.expression

import app.api.FcmTokenRepository
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/** Points the app's FcmTokenRepository at another base URL (the backend replacement on a free port). */
fun pointBackendAt(baseUrl: String) = loadKoinModules(module(override = true) { single { FcmTokenRepository(baseUrl) } })
