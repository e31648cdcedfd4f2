package com.ahzy.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * Inflates the binding class that the owner's class, or the nearest of its superclasses, gives
     * as a type argument, through that class's static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        // Searched from the owner's class upward; the first ViewBinding type argument wins, and
        // none found throws NoSuchElementException.
        val bindingClass = generateSequence<Class<*>>(owner.javaClass) { it.superclass }
            .mapNotNull { it.genericSuperclass as? ParameterizedType }
            .flatMap { it.actualTypeArguments.asSequence() }
            .filterIsInstance<Class<*>>()
            .first { ViewBinding::class.java.isAssignableFrom(it) }
        // inflate is static, so there is no receiver; false leaves attaching the root to the
        // caller.
        return bindingClass
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
    }
}
