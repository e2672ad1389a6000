/*
 * Holds the state of one custom-theme editing session: a step-name stack published through
 * LiveData, an ordered map of StepEditor entries by id, the ThemeAppliedBuilder, chosen ringtone,
 * drawing bitmap and avatar chooser mode. Background and board editor states are saved as mementos
 * in a ThemeCommander under fixed keys and read back from those same keys. clearData returns the
 * session fields to their starting values.
 */
package com.brinedor.colorcalltheme.features.customtheme.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinedor.colorcalltheme.data.dto.Ringtone
import com.brinedor.colorcalltheme.data.dto.StepEditor
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.data.dto.ThemeAppliedBuilder
import com.brinedor.colorcalltheme.data.repository.ThemeRepository
import com.brinedor.colorcalltheme.features.customtheme.memento.ThemeCommander
import com.brinedor.colorcalltheme.features.customtheme.memento.editor.BackgroundEditor
import com.brinedor.colorcalltheme.features.customtheme.memento.editor.BoardEditor
import com.brinedor.colorcalltheme.features.customtheme.memento.state.BackgroundState
import com.brinedor.colorcalltheme.features.customtheme.memento.state.BoardState
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class EditorViewModel @Inject constructor(
    private val themeRepository: ThemeRepository
) : ViewModel() {

    private var oldThemeApplied: ThemeApplied? = null
    /**
     * The step methods change this Stack in place and then post it again, so observers get the
     * same instance each time.
     */
    private val _editStepStack = MutableLiveData<Stack<String>>()
    /**
     * The getter is renamed on the JVM because getEditStepStack() below already takes the default
     * getter name. The same applies to the other renamed accessors.
     */
    @get:JvmName("editStepStack")
    val editStepStack: LiveData<Stack<String>>
        get() = _editStepStack

    @get:JvmName("stepEditorMap")
    val stepEditorMap = linkedMapOf<Int, StepEditor>()
    private val _avatarChooserMode = MutableLiveData<String>()
    val avatarChooserMode: LiveData<String>
        get() = _avatarChooserMode
    @get:JvmName("themeBuilder")
    var themeBuilder = ThemeAppliedBuilder()
    var chosenRingtone: Ringtone = Ringtone()
    @get:JvmName("drawingViewBitmap")
    @set:JvmName("drawingViewBitmap")
    var drawingViewBitmap: Bitmap? = null

    // Function forms for the callers that use them.
    fun getEditStepStack() = editStepStack
    fun getStepEditorMap() = stepEditorMap
    fun getThemeBuilder() = themeBuilder
    fun getDrawingViewBitmap() = drawingViewBitmap
    fun setDrawingViewBitmap(bitmap: Bitmap?) {
        drawingViewBitmap = bitmap
    }

    private val backgroundEditor: BackgroundEditor = BackgroundEditor(BackgroundState())
    private val boardEditor: BoardEditor = BoardEditor(BoardState())
    private val commander: ThemeCommander = ThemeCommander()


    /**
     * postValue delivers later on the main thread. Until then, value can still be null, and the
     * step methods do nothing.
     */
    init {
        _editStepStack.postValue(Stack())
        _avatarChooserMode.postValue("non")
    }


    fun saveBackgroundSnapshot() {
        commander.saveMemento("Background_Originator", backgroundEditor.createSnapshot())
        commander.logD()
    }

    fun saveBoardSnapshot() {
        commander.saveMemento("Board_Originator", boardEditor.createSnapshot())
    }

    /**
     * The cast holds because only saveBackgroundSnapshot writes under this key. With no saved
     * snapshot, the editor keeps its current state.
     */
    fun restoreBackground() {
        val snapshot = commander.restoreMemento("Background_Originator")
        snapshot?.let {
            backgroundEditor.setState(snapshot.state as BackgroundState)
        }
    }

    // Khôi phục về trạng thái ban đầu của Board
    fun restoreBoard() {
        val snapshot = commander.restoreMemento("Board_Originator")
        snapshot?.let {
            boardEditor.setState(snapshot.state as BoardState)
        }
        // The map is cleared whether or not a board snapshot existed.
        stepEditorMap.clear()
    }

    /**
     * Reads the saved board memento without touching boardEditor. It falls back to a new
     * BoardState when nothing is stored under the key.
     */
    fun getBoardState(): BoardState {
        return (commander.restoreMemento("Board_Originator")?.state as BoardState?) ?: BoardState()
    }

    fun setBackgroundState(backgroundState: BackgroundState) {
        backgroundEditor.setState(backgroundState)
    }

    fun setBoardState(boardState: BoardState) {
        boardEditor.setState(boardState)
    }

    fun getOldThemeApplied(): ThemeApplied? {
        return oldThemeApplied
    }

    fun setOldThemeApplied(oldThemeApplied: ThemeApplied?) {
        this.oldThemeApplied = oldThemeApplied
    }

    fun addThemeAppliedToDatabase(themeApplied: ThemeApplied) {
        // Runs on the IO dispatcher without waiting. The insert belongs to viewModelScope and is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            themeRepository.insertAppliedTheme(themeApplied)
        }
    }


    fun updateAvatarMode(mode: String) {
        _avatarChooserMode.postValue(mode)
    }

    fun popStep() {
        _editStepStack.value?.let {
            // The empty check keeps pop from throwing EmptyStackException.
            if (it.isNotEmpty()) {
                it.pop()
                _editStepStack.postValue(it)
            }
        }
    }

    fun addStep(step: String) {
        _editStepStack.value?.let {
            it.add(step)
            _editStepStack.postValue(it)
        }
    }

    /**
     * Replaces the top step. Unlike popStep, there is no empty check, so the stack must hold at
     * least one step or pop throws EmptyStackException.
     */
    fun popTheLastAndAddStep(step: String) {
        _editStepStack.value?.let {
            it.pop()
            it.add(step)
            _editStepStack.postValue(it)
        }
    }

    fun addToStepEditorMap(id: Int, stepEditor: StepEditor) {
        stepEditorMap[id] = stepEditor
        Timber.tag("mapedit").d(stepEditorMap.toString())
    }

    fun removeFromStepEditorMap(id: Int) {
        stepEditorMap.remove(id)
        Timber.d(stepEditorMap.toString())
    }

    /**
     * backgroundEditor and boardEditor keep their current states here. Only the commander is
     * cleared, through clearAll.
     */
    fun clearData() {
        oldThemeApplied = null
        _editStepStack.postValue(Stack())
        stepEditorMap.clear()
        chosenRingtone = Ringtone()
        _avatarChooserMode.postValue("non")

        drawingViewBitmap = null
        commander.clearAll()
        themeBuilder = ThemeAppliedBuilder()
    }


}
