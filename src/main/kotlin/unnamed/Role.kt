package unnamed

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

/** A semantics properties block under the copied code's name; k marks an indeterminate progress bar (progressSemantics()). */
class Role(private val properties: (SemanticsPropertyReceiver) -> kotlin.Unit) : (SemanticsPropertyReceiver) -> kotlin.Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver): kotlin.Unit = properties(receiver)

    companion object {
        @JvmField
        val k = Role { it.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }
    }
}
