/*
 * Bottom-sheet date picker driven by navigation arguments. It seeds a Calendar and the calendar
 * view with the passed time and applies optional min/max bounds. SetDateChangeListener then
 * updates the shared date and the title on each pick. Save or delete writes a result into the
 * previous back-stack entry's saved state, keyed by the type argument, and then closes the sheet;
 * cancel just closes it.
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
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.databinding.DialogCalendarSetDateBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SetDateDialog : BaseBottomSheetDialogFragment() {

    lateinit var binding: DialogCalendarSetDateBinding
    private val navArgs: SetDateDialogArgs by navArgs()
    /**
     * Left public so SetDateChangeListener can replace it; it is set in onCreateView before that
     * listener is attached.
     */
    lateinit var date: Calendar
    private val args: SetDateDialogArgs get() = navArgs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCalendarSetDateBinding.inflate(inflater, container, false)

        binding.tvTitle.visibility =
            if (args.title.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        binding.tvTitle.text = args.title
        binding.btnDelete.setVisibleIf(args.canDelete)
        date = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // This overwrites the whole time, so the zeroed hour, minute, second and millisecond
        // fields above do not survive, and the passed millis are kept as given.
        date.timeInMillis = args.timeInMillis

        binding.btnSave.setSafeOnClickListener {
            // A type of 0 means the start date; any other value means the end date.
            val saveKey = if (args.type == 0) "DateStart" else "DateEnd"
            // If there is no previous back-stack entry, the result is dropped.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(saveKey, date)
            popBackStackSafe(this@SetDateDialog)
        }
        binding.btnDelete.setSafeOnClickListener {
            val saveKey = if (args.type == 0) "DeleteDateStart" else "DeleteDateEnd"
            findNavController().previousBackStackEntry?.savedStateHandle?.set(saveKey, true)
            popBackStackSafe(this@SetDateDialog)
        }
        binding.ivCancel.setSafeOnClickListener {
            popBackStackSafe(this@SetDateDialog)
        }
        binding.calendarView.setOnDateChangeListener(SetDateChangeListener(this))
        binding.calendarView.date = args.timeInMillis
        // A value of zero or less means no bound, which leaves the view's default limit in place.
        if (args.minDate > 0) binding.calendarView.minDate = args.minDate
        if (args.maxDate > 0) binding.calendarView.maxDate = args.maxDate
        binding.titleText.text =
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date.time)

        return binding.root
    }
}
