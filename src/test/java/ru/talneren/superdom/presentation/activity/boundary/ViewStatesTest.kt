package ru.talneren.superdom.presentation.activity.boundary

import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Walks every hand-written view state with a recording view for its interface.
 */
class ViewStatesTest {

    private class RecordingView(type: Class<*>) {
        val calls = ArrayList<Pair<Method, List<Any?>>>()
        val proxy = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args[0]
                "toString" -> "RecordingView(${type.simpleName})"
                else -> calls.add(method to (args?.toList() ?: emptyList())).let { null }
            }
        } as MvpView

        fun argsOf(method: Method) = calls.filter { (called, _) ->
            called.name == method.name && called.parameterTypes.contentEquals(method.parameterTypes)
        }.map { it.second }
    }

    private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null)

    private fun value(type: Class<*>, n: Int): Any = when {
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> n
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> n % 2 == 0
        type == String::class.java -> "value $n"
        type.isEnum -> type.enumConstants[n % type.enumConstants.size]
        type.isArray -> java.lang.reflect.Array.newInstance(type.componentType, n)
        type.isAssignableFrom(ArrayList::class.java) -> arrayListOf<Any>(n)
        else -> unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type)
    }

    private fun viewStateClasses(): List<Class<*>> {
        val root = File(BasePageView::class.java.protectionDomain.codeSource.location.toURI())
        return root.walk().filter { it.name.endsWith(".class") && it.parentFile.name == "boundary" }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.'), false, javaClass.classLoader) }
            .filter { MvpViewState::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }
            .toList()
    }

    private fun isSingle(method: Method): Boolean {
        val annotation = method.getAnnotation(StateStrategyType::class.java)
            ?: method.declaringClass.getAnnotation(StateStrategyType::class.java)
        return annotation.value.java == AddToEndSingleStrategy::class.java
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun everyViewStateForwardsAndReplaysEachCallByItsStrategy() {
        val states = viewStateClasses()
        assertEquals(50, states.size)
        for (stateClass in states) {
            val viewType = (stateClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            for (method in viewType.methods) {
                val where = "${stateClass.simpleName}.${method.name}"
                val state = stateClass.getDeclaredConstructor().newInstance() as MvpViewState<MvpView>
                val (first, second, third) = (1..3).map { n -> method.parameterTypes.map { value(it, n) } }

                // Made while no view is attached: queued, then replayed by the strategy.
                method.invoke(state, *first.toTypedArray())
                method.invoke(state, *second.toTypedArray())
                val late = RecordingView(viewType)
                state.attachView(late.proxy)
                assertEquals(where, if (isSingle(method)) listOf(second) else listOf(first, second), late.argsOf(method))

                // Made while views are attached: each of them gets it with the same arguments.
                val other = RecordingView(viewType)
                state.attachView(other.proxy)
                late.calls.clear()
                other.calls.clear()
                method.invoke(state, *third.toTypedArray())
                assertEquals(where, listOf(third), late.argsOf(method))
                assertEquals(where, listOf(third), other.argsOf(method))
            }
        }
    }
}
