// Stand-in for MVVMHabit's view ViewAdapter (not served by any registry we reach): binds a click to a command.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * isThrottleFirst is ignored here; MVVMHabit then drops repeat clicks within a second.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(clickCommand == null ? null : v -> clickCommand.execute());
    }
}
