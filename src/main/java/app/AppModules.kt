/*
 * Declares two Koin modules: one holds singletons shared app-wide, the other one factory per view
 * model, which Koin calls each time a screen asks for that view model.
 */
package app

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.AhzyApiClient
import com.gartelix.galtetec.fragment.rate.RateConversionVm
import com.gartelix.galtetec.vm.*
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    /** What the code resolves from Koin: Moshi that reads Kotlin classes, the account service. */
    val appModule = module {
        // single builds the Moshi instance on its first request and hands that same instance to
        // every later caller.
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single<AhzyApi> { AhzyApiClient() }
    }

    /** The view models that `by viewModel()` asks for, and those of the screens still to come. */
    val viewModelModule = module {
        viewModel { MainVm() }
        viewModel { Tab1Vm() }
        // get() resolves the constructor argument from Koin when the view model is created, so its
        // type must be defined in a loaded module or creation fails.
        viewModel { InvoiceAlbumVm(get()) }
        viewModel { InvoiceVerifyVm() }
        viewModel { SelectCityListViewModel() }
        viewModel { TexInfViewModel() }
        viewModel { InvoiceDetailsVm(get()) }
        viewModel { InvoiceIdentityResultVm(get()) }
        viewModel { MorDetailVm() }
        viewModel { ReceiptVm() }
        viewModel { QuestionVm() }
        viewModel { RateConversionVm(get()) }
        viewModel { TabMineVm() }
        viewModel { VipVm() }
    }
}
