package app

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.LocalAhzyApi
import org.koin.dsl.module

object AppModules {
    /** What the code resolves from Koin: Moshi that reads Kotlin classes, the account service. */
    val appModule = module {
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single<AhzyApi> { LocalAhzyApi() }
    }

    /** The view models that `by viewModel()` asks for. */
    val viewModelModule = module { }
}
