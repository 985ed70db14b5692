/*
 * Declares the Koin module that builds CalculatorVm from one injected dependency; the init block's
 * empty module is discarded.
 */
package com.dalviren.opencalculator.di

import com.dalviren.opencalculator.CalculatorVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object CalculatorModules {
    val calcModule = module {
        viewModel {
            CalculatorVm(get())
        }
    }

    init {
        // 空模块，未加入模块列表
        module { }
    }
}
