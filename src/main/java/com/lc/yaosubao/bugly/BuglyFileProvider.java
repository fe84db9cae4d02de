/*
 * Adds nothing to FileProvider; all behavior is inherited.
 */
package com.lc.yaosubao.bugly;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
  // do nothing
}
