/*
 * A bottom sheet that edits a comment passed in through its navigation args and sends the result
 * to the previous back-stack entry under the key "comment". Save writes the current text, Delete
 * writes an empty string, and Cancel writes nothing, so the caller can tell a cleared comment from
 * no change.
 */
package com.evladex.tabletki.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.databinding.DialogCommentBinding

class CommentDialog : BaseBottomSheetDialogFragment() {
    private val navArgsLazy: CommentDialogArgs by navArgs()

    lateinit var binding: DialogCommentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCommentBinding.inflate(inflater, container, false).apply {
            // Sets the starting text through the binding instead of setting the EditText directly.
            setComment(navArgsLazy.comment)
        }

        binding.run {
            btnCancel.setSafeOnClickListener { popBackStackSafe(this@CommentDialog) }
            btnSave.setSafeOnClickListener {
                // Written before the pop so the previous entry holds the value by the time it
                // comes back into view.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "comment",
                    etComment.text.get()
                )
                popBackStackSafe(this@CommentDialog)
            }
            tvDelete.setSafeOnClickListener {
                findNavController().previousBackStackEntry?.savedStateHandle?.set("comment", "")
                popBackStackSafe(this@CommentDialog)
            }
        }

        return binding.root
    }
}
