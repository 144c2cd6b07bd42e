package com.mirovia;

public abstract class HashUtil {
   /**
    * Example: fieldName "a" (hash 97), currentHash 0, prime 31 gives 3007; overflow wraps as int.
    */
   public static int hashCombine(String fieldName, final int currentHash, int prime) {
      int result = currentHash;
      // Get hash for the field name
      int fieldNameHash = fieldName.hashCode();
      // Add the field name hash to the current hash, then scale by the multiplier
      result = (fieldNameHash + result) * prime;
      
      return result;
   }
}
