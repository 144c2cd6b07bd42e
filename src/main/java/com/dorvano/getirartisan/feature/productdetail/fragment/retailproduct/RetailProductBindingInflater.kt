/*
 * Singleton Function3 that builds the retail product view binding from a LayoutInflater, an
 * optional parent and an attach flag. It can be passed wherever an inflate function of that shape
 * is expected.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.databinding.FragmentArtisanRetailProductBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Reference to FragmentArtisanRetailProductBinding.inflate used to create the fragment's view binding.
internal object RetailProductBindingInflater : FunctionReferenceImpl(
    3,
    FragmentArtisanRetailProductBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dorvano/databinding/FragmentArtisanRetailProductBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentArtisanRetailProductBinding> {
    /**
     * Delegates directly to the generated binding inflate; when p3 is true the inflated root is
     * attached to p2.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentArtisanRetailProductBinding {
        return FragmentArtisanRetailProductBinding.inflate(p1, p2, p3)
    }
}
