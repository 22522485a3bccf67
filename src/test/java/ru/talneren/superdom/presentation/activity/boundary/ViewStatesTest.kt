/*
 * Checks the hand-written Moxy view states in the boundary package against recording proxies of
 * their view interfaces. The classes are found by walking the compiled class directory, and each
 * view state is keyed by the view interface in its generic superclass. Each interface method's
 * arguments are queued before attach, delivered to attached views, and replayed to late views,
 * with the expected lists derived from the method's StateStrategyType. A second test lists methods
 * that a recreated view must not receive again, and checks that addButton replays every call.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Walks every hand-written view state with a recording view for its interface.
 */
class ViewStatesTest {

    /**
     * A dynamic proxy that implements the given view interface and records each call with its
     * arguments, in order.
     */
    private class RecordingView(type: Class<*>) {
        val calls = ArrayList<Pair<Method, List<Any?>>>()
        /**
         * Object methods are answered by identity, so two recording views are never equal and
         * hashing never appears among the recorded calls. Every other call is recorded and returns
         * null.
         */
        val proxy = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args[0]
                "toString" -> "RecordingView(${type.simpleName})"
                else -> calls.add(method to (args?.toList() ?: emptyList())).let { null }
            }
        } as MvpView

        /**
         * Matches by name and parameter types rather than by Method equality, so the same
         * signature counts whichever Method object carried the call.
         */
        fun argsOf(method: Method) = calls.filter { (called, _) ->
            called.name == method.name && called.parameterTypes.contentEquals(method.parameterTypes)
        }.map { it.second }
    }

    /**
     * Reads the sun.misc.Unsafe singleton by reflection. value uses it to create objects without
     * running a constructor.
     */
    private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null)

    /**
     * Builds a test argument of the given type that varies with n. For n = 1, 2, 3 an Int gives 1,
     * 2, 3, a Boolean gives false, true, false, an enum cycles through its constants, and an array
     * has length n. Any type an ArrayList can be assigned to gets a one-element list holding n.
     * Any other type becomes a bare instance with default field values.
     */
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
        // Expects the code source of the boundary classes to be a directory tree. Class names are
        // rebuilt from paths relative to it, and classes are loaded without initialising them.
        val root = File(BasePageView::class.java.protectionDomain.codeSource.location.toURI())
        return root.walk().filter { it.name.endsWith(".class") && it.parentFile.name == "boundary" }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.'), false, javaClass.classLoader) }
            .filter { MvpViewState::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }
            .toList()
    }

    /**
     * An annotation on the method takes precedence over one on its declaring interface.
     */
    private fun strategy(method: Method): Class<*> {
        val annotation = method.getAnnotation(StateStrategyType::class.java)
            ?: method.declaringClass.getAnnotation(StateStrategyType::class.java)
        return annotation.value.java
    }

    private val statesByView by lazy {
        // The first type argument of each view state's superclass is the view interface it serves,
        // and that interface becomes the key.
        viewStateClasses().associateBy { (it.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*> }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun everyViewStateForwardsAndReplaysEachCallByItsStrategy() {
        assertEquals(50, statesByView.size)
        for ((viewType, stateClass) in statesByView) {
            for (method in viewType.methods) {
                val where = "${stateClass.simpleName}.${method.name}"
                val strategy = strategy(method)
                // A new view state for every method, so calls queued for one method never show up
                // while another is being checked.
                val state = stateClass.getDeclaredConstructor().newInstance() as MvpViewState<MvpView>
                val (first, second, third) = (1..3).map { n -> method.parameterTypes.map { value(it, n) } }

                // Made while no view is attached: queued, then replayed by the strategy.
                method.invoke(state, *first.toTypedArray())
                method.invoke(state, *second.toTypedArray())
                val late = RecordingView(viewType)
                state.attachView(late.proxy)
                // AddToEndSingleStrategy keeps only the latest call, so a view attached after two
                // calls sees just the second. Every other strategy replays both, in order.
                assertEquals(where, if (strategy == AddToEndSingleStrategy::class.java) listOf(second) else listOf(first, second), late.argsOf(method))

                // Made while views are attached: each of them gets it with the same arguments.
                val other = RecordingView(viewType)
                state.attachView(other.proxy)
                // The records are cleared so that only the delivery of the third call is compared.
                late.calls.clear()
                other.calls.clear()
                method.invoke(state, *third.toTypedArray())
                assertEquals(where, listOf(third), late.argsOf(method))
                assertEquals(where, listOf(third), other.argsOf(method))

                // A view that attaches after delivery, as after recreation, is replayed what stays.
                val fresh = RecordingView(viewType)
                state.attachView(fresh.proxy)
                // For a later view, AddToEndStrategy replays all three calls,
                // OneExecutionStateStrategy replays none, and every other strategy replays only
                // the third.
                val kept = when (strategy) {
                    AddToEndStrategy::class.java -> listOf(first, second, third)
                    OneExecutionStateStrategy::class.java -> emptyList()
                    else -> listOf(third)
                }
                assertEquals(where, kept, fresh.argsOf(method))
            }
        }
    }

    /**
     * Simple names of view interfaces, mapped to the methods that must reach the view on screen
     * but not be replayed after recreation.
     */
    private val runOnce = mapOf(
        "AcceptanceDetailsView" to listOf("openPhotos"),
        "AddDeviceLogoPassView" to listOf("openItemDeviceList"),
        "BookingConfirmView" to listOf("openPlaceDetail", "openPhotos"),
        "CreateDeviceTypeView" to listOf("openPickDeviceItemFragment"),
        "DealListView" to listOf("openFormScreen", "openConfirmScreen", "openDetailBooking"),
        "DealView" to listOf("openPhotos", "openDealStage"),
        "EventsView" to listOf("openDetails"),
        "MortgageAllOffersView" to listOf("openBooking", "backAndPay", "goWebView", "goToRoomSearch", "showMortgageRequestSuccess"),
        "MortgageCalculatorView" to listOf("backAndPay", "goAuth", "goToRoomSearch", "showAllOffersScreen", "showPickerTypesFragment", "showMortgageRequestSuccess"),
        "MortgageProviderInputCodeBottomSheetView" to listOf("goAction"),
        "NewCodeRegistrationView" to listOf("sendEvent", "startScreenSetPassword", "openRecaptchaScreen", "openInputPasswordScreen", "openCreatePin"),
        "NewCustomerRegistrationView" to listOf("openSelectAddress", "openSelectCompany"),
        "OrdersView" to listOf("showSortScreen"),
        "PlaceDetailView" to listOf("openPhotos", "showCancelBookingScreen"),
        "PublicZoneProfileView" to listOf("openBooking", "openFavorites", "goLogin", "goDetail", "goPersonalArea", "showAcceptanceListScreen", "openCompare", "goOrderRequest"),
        "RecaptchaRegistrationView" to listOf("openAuthCodeScreen", "startScreenSetPassword"),
        "ScenarioConfigurationView" to listOf("sendEvent", "openDevices"),
        "SelectPlaceView" to listOf("openNewPlaceActivity"),
        "ServiceDetailsView" to listOf("openBrandPage", "showHasIncidentsActivity", "openFormViewPayment", "openWebViewPayment", "openEventDetails", "openPassPage", "sendEvent"),
    )

    /**
     * getValue throws if the scan found no view state for the named interface.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stateOf(view: String): Pair<Class<*>, MvpViewState<MvpView>> {
        val viewType = Class.forName("ru.talneren.superdom.presentation.activity.boundary.$view")
        return viewType to statesByView.getValue(viewType).getDeclaredConstructor().newInstance() as MvpViewState<MvpView>
    }

    @Test
    fun navigationAndEventsRunOnceWhileEveryAddedButtonIsReplayed() {
        for ((view, names) in runOnce) for (name in names) {
            val (viewType, state) = stateOf(view)
            // single requires exactly one public method with this name, so an overload would fail
            // the lookup.
            val method = viewType.methods.single { it.name == name }
            val args = method.parameterTypes.map { value(it, 1) }

            // Delivered to the view on screen, then the screen is recreated and a new view attaches.
            val shown = RecordingView(viewType)
            state.attachView(shown.proxy)
            method.invoke(state, *args.toTypedArray())
            // The view detaches before the new one attaches, as when a screen is recreated.
            state.detachView(shown.proxy)
            val recreated = RecordingView(viewType)
            state.attachView(recreated.proxy)
            assertEquals("$view.$name", listOf(args), shown.argsOf(method))
            assertEquals("$view.$name", emptyList<List<Any?>>(), recreated.argsOf(method))
        }

        val (viewType, state) = stateOf("DetailPromotionView")
        val addButton = viewType.methods.single { it.name == "addButton" }
        // Two buttons with different arguments, both added before any view is attached. The late
        // view must receive both, in the order they were added.
        val buttons = (1..2).map { listOf(value(addButton.parameterTypes[0], it)) }
        buttons.forEach { addButton.invoke(state, *it.toTypedArray()) }
        val late = RecordingView(viewType)
        state.attachView(late.proxy)
        assertEquals(buttons, late.argsOf(addButton))
    }
}
