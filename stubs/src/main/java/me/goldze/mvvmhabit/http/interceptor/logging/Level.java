// Stand-in for MVVMHabit's logging Level (not served by any registry we reach): how much LoggingInterceptor prints.
package me.goldze.mvvmhabit.http.interceptor.logging;

public enum Level {
    BASIC
}
