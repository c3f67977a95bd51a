package com.bellevex.teacherjobs

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every binding class of the databinding package against its layout, so that a layout
 * lacking a view that bind() looks up, or holding it with the wrong type, fails here by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    /** The compiled binding classes, listed from the folder the package was compiled into. */
    private fun bindingClasses(): List<Class<*>> {
        val pkg = "com.bellevex.teacherjobs.databinding"
        val dirs = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .filter { it.protocol == "file" }.map { File(it.toURI()) }
        return dirs.flatMap { it.listFiles()!!.toList() }
            .map { it.name }.filter { it.endsWith("Binding.class") && '$' !in it }.distinct().sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}", true, javaClass.classLoader) }
    }

    /** ActivityAddCertificateBinding -> activity_add_certificate */
    private fun layoutName(c: Class<*>) =
        c.simpleName.removeSuffix("Binding").replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val classes = bindingClasses()
        assertTrue("no binding classes found", classes.isNotEmpty())
        val failures = mutableListOf<String>()
        for (c in classes) {
            try {
                c.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, null, false)
            } catch (e: InvocationTargetException) {
                failures += "${layoutName(c)}: ${e.targetException}"
            }
        }
        if (failures.isNotEmpty()) fail("${failures.size} of ${classes.size} layouts fail bind():\n" + failures.joinToString("\n"))
    }
}
