package io.codevo.misalix.octopus.internal;

import java.io.File;

/**
 * This utility class checks if the file exists in the directories that are given.
 */
public class FileFinder {
  /**
   * Returns true at the first directory that contains fileName. An empty array returns false.
   */
  public static boolean fileExistsInDirs(String fileName, String[] pathsToSearch) {

    boolean fileExists = false;
    for (String path : pathsToSearch) {

      if (new File(path, fileName).exists()) {
        fileExists = true;
        break;
      }
    }

    return fileExists;
  }
}
