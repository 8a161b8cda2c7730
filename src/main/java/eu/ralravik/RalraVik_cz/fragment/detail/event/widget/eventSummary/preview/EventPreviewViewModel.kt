/*
 * Supplies the event preview widget with one flow that merges repository data with local preview
 * state, keyed by the event id read from saved state. Construction reads the id, builds the data
 * key and lock tag from it, then creates the state manager and hands it a refresh callback that
 * reloads fresh data. getViewState streams signed preview data through two groups of network
 * interceptors, each registered under its own state lock. It then combines that stream with the
 * state manager's state.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetViewModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.combineWithState
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.RepositoryProvider
import eu.ralravik.multiplatform.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.repository.model.EventPreview
import eu.ralravik.multiplatform.ui.ViewModel
import eu.ralravik.multiplatform.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.ui.networkState.getDataOrNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class EventPreviewViewModel(
    private val repositoryProvider: RepositoryProvider,
    saveState: SavedStateHandle,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> EventPreviewStateManager,
) : ViewModel(), WidgetViewModel<EventPreview, EventPreviewStateManager.State, EventPreviewStateManager> {

    /**
     * This secondary constructor builds the real state manager from the saved state handle, the
     * view model scope and the refresh callback.
     */
    constructor(repositoryProvider: RepositoryProvider, saveState: SavedStateHandle) :
            this(repositoryProvider, saveState, { scope, refresh -> EventPreviewStateManager(saveState, scope, refresh) })

    override val stateManager: EventPreviewStateManager
    private val dataKey: DuelKey
    internal val eventId: String
    internal val networkStateLockTag: String

    init {
        // A missing EVENT_ID throws at construction, so no view model exists without an event.
        eventId = saveState.get<String>("EVENT_ID") ?: throw RuntimeException("Event id must be set!!!")
        dataKey = DuelKey(eventId)
        // For eventId 42 the tag is event-preview-42, and both locks below pair this tag with a
        // different key.
        networkStateLockTag = "event-preview-$eventId"
        stateManager = stateManagerFactory.invoke(viewModelScope, ::refreshPreview)
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<ViewState<EventPreview, EventPreviewStateManager.State>> {
        return combineWithState(
            repositoryProvider.getDetailDuelWidgetRepository()
                .getEventPreview()
                .signedStream(
                    dataKey,
                    refreshLauncher,
                    { it.addDefaultNetworkInterceptors(networkStateManager, RegisteredState.StateLock(networkStateLockTag, EVENT_PREVIEW_NETWORK_STATE_KEY)) },
                    {
                        // Sign stream errors register under a separate lock keyed by
                        // SIGNS_NETWORK_STATE_KEY, so they are tracked apart from the main preview
                        // lock.
                        it.errorInterceptor(
                            networkStateManager,
                            RegisteredState.StateLock(networkStateLockTag, SIGNS_NETWORK_STATE_KEY),
                            3
                        )
                    }
                ),
            stateManager.state
        )
    }

    companion object {
        const val EVENT_PREVIEW_NETWORK_STATE_KEY = "event_preview"
        const val SIGNS_NETWORK_STATE_KEY = "event_preview_signs_state_key"
    }

    /**
     * Loads a fresh event preview through the default network interceptors.
     */
    private suspend fun refreshPreview(networkStateManager: NetworkStateManager) {
        // This requests fresh data for the same key and under the same lock as the main stream.
        // The returned data is discarded, so the call matters only for what the request and its
        // interceptors do.
        repositoryProvider.getDetailDuelWidgetRepository()
            .getEventPreview()
            .stream(RepositoryRequest.Fresh(dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                RegisteredState.StateLock(networkStateLockTag, EVENT_PREVIEW_NETWORK_STATE_KEY)
            )
            .getDataOrNull()
    }
}
