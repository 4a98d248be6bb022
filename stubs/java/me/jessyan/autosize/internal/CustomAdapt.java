// Stand-in for AndroidAutoSize (not served here): the interface screens implement; nothing reads it here.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
