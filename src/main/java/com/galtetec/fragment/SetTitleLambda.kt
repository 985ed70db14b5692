package com.galtetec.fragment

class SetTitleLambda(private val fragment: InvoiceDetailsFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // index must be a valid index into titleItems, or this throws.
        fragment.mViewModel.currentTitle.value = fragment.mViewModel.titleItems[index].title
    }
}
