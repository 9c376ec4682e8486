// Stand-in for the company SDK's news popup; the app only holds a field of this type.
package com.common.android.newsblast;

public class NewsBlast {
}
