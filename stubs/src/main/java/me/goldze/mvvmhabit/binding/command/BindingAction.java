// Stand-in for MVVMHabit's BindingAction (not served by any registry we reach): the action a BindingCommand runs.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
