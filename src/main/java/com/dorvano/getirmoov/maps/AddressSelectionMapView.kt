package com.dorvano.getirmoov.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorvano.getirmoov.util.helper.MoovBaseMapHelper
import com.google.android.gms.maps.MapView

/**
 * Vista personalizada de Google Maps para la selección de direcciones.
 *
 * Gestiona el ciclo de vida del mapa al vincularse a un [Lifecycle] y proporciona
 * un [MoovAddressSearchMapHelperImpl] para la búsqueda y selección de direcciones.
 *
 * @param context Contexto de la aplicación
 * @param attrs Atributos XML opcionales (por defecto null)
 */
class AddressSelectionMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    /** Implementación interna del MapView de Google Maps */
    private val mapView: MapView = MapView(context, attrs)

    /**
     * Helper de mapa, se inicializa de forma diferida.
     */
    private val mapHelper: MoovBaseMapHelper by lazy {
        // Built on first access from either initMapHelper or getAddressSearchMapHelper. Both then
        // share this single instance.
        MoovAddressSearchMapHelperImpl(context)
    }

    init {
        // Configurar layout param para que el MapView llene todo el espacio disponible
        addView(mapView)
        // With MATCH_PARENT in both directions, the map fills this FrameLayout.
        mapView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Vincula el ciclo de vida del mapa a un [Lifecycle] y lo registra como observador.
     *
     * @param lifecycle Ciclo de vida del contexto (Activity o Fragment)
     * @param savedInstanceState Estado guardado de la instancia (opcional)
     */
    fun bindLifecycle(lifecycle: Lifecycle, savedInstanceState: Bundle?) {
        // The saved state goes to mapView before this view is passed to lifecycle. This order
        // means the overrides below act on a map that has already received its state. onResume
        // calls h again.
        mapView.onCreate(savedInstanceState)
        mapView.onResume()
        lifecycle.addObserver(this)
    }

    /**
     * Inicializa el helper del mapa, lo registra como callback del mapa y lo devuelve.
     *
     * @return MoovAddressSearchMapHelperImpl inicializado y configurado
     */
    fun initMapHelper(): MoovAddressSearchMapHelperImpl {
        // This cast always holds because the lazy initializer only builds
        // MoovAddressSearchMapHelperImpl. If that initializer changes, this line and
        // getAddressSearchMapHelper throw ClassCastException.
        val helper = mapHelper as MoovAddressSearchMapHelperImpl
        // The helper is called back once the map is ready. Each call to this method registers the
        // callback again.
        mapView.getMapAsync(helper)
        return helper
    }

    /**
     * Obtiene el helper del mapa.
     *
     * @return MoovAddressSearchMapHelperImpl
     */
    fun getAddressSearchMapHelper(): MoovAddressSearchMapHelperImpl {
        return mapHelper as MoovAddressSearchMapHelperImpl
    }

    /** Reenvía el aviso de memoria baja al [MapView]. */
    fun onLowMemory() {
        // No lifecycle override reaches this, so the host has to call it.
        mapView.onLowMemory()
    }

    /**
     * Each override calls super first, then forwards to mapView.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mapView.onDestroy()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        mapView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        mapView.onPause()
    }
}
