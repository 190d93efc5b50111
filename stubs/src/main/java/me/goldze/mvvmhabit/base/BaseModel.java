// Stand-in for MVVMHabit's BaseModel (not served by any registry we reach): the base of every data model.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
