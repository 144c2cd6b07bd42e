/*
 * Reads bytes from a window of a shared array. offset is the array index of logical position 0,
 * and end is the exclusive logical limit, so the readable slice is buffer[offset+position ..
 * offset+end). Single-byte reads return values 0 to 255 and throw NoSuchElementException past
 * either edge. Each bulk method hands the whole remaining slice to a digest, signature, MAC or
 * stream and then moves position to end, leaving the cursor exhausted.
 */
package io.codevo.misalix.sealmfa;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Arrays;
import java.util.NoSuchElementException;

import javax.crypto.Mac;

public final class ByteArrayCursor extends ByteStream {
   /**
    * Counted from offset like position, not an absolute array index; e.g. offset 4 and end 3 cover
    * buffer[4], buffer[5] and buffer[6].
    */
   public final int end;
   public final byte[] buffer;
   public final int offset;
   public int position;

   public ByteArrayCursor(final int end, final byte[] buffer, final int offset) {
      this.end = end;
      this.buffer = buffer;
      this.offset = offset;
      this.position = 0;
   }

   @Override
   public int next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         // The mask turns a signed byte such as -1 into 255.
         return this.buffer[this.offset + this.position++] & 0xff;
      }
   }

   @Override
   public int peek() throws NoSuchElementException {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         return this.buffer[this.offset + this.position] & 0xff;
      }
   }

   @Override
   public int read(final byte[] dst, final int off, final int len) {
      // Copies at most what remains and returns 0, not -1, once position has reached end.
      final int tLen = Math.min(this.end - this.position, len);
      System.arraycopy(this.buffer, this.offset + this.position, dst, off, tLen);
      this.position += tLen;
      return tLen;
   }

   @Override
   public ByteStream finishDigest(final MessageDigest digest) throws IllegalStateException {
      // Remaining bytes are fed before digest() so the wrapped hash covers the whole unread slice.
      this.updateDigest(digest);
      final byte[] result = digest.digest();
      return ByteStream.wrap(result, 0, result.length);
   }

   @Override
   public void updateDigest(final MessageDigest digest) throws IllegalStateException {
      digest.update(this.buffer, this.offset + this.position, this.end - this.position);
      this.position = this.end;
   }

   @Override
   public void updateSignature(final Signature signature) throws SignatureException {
      signature.update(this.buffer, this.offset + this.position, this.end - this.position);
      this.position = this.end;
   }

   @Override
   public void updateMac(final Mac mac) throws IllegalStateException {
      mac.update(this.buffer, this.offset + this.position, this.end - this.position);
      this.position = this.end;
   }

   @Override
   public ByteStream finishMac(final Mac mac) throws IllegalStateException {
      this.updateMac(mac);
      final byte[] result = mac.doFinal();
      return ByteStream.wrap(result, 0, result.length);
   }

   @Override
   public byte[] getRemainingBytes() {
      // Copies the unread slice, then the finally block moves position to end, so a second call
      // returns an empty array.
      try {
         return Arrays.copyOfRange(this.buffer, this.offset + this.position, this.offset + this.end);
      } finally {
         this.position = this.end;
      }
   }

   @Override
   public boolean verifyRemaining(final Signature signature) throws SignatureException {
      // Position moves to end even when verify throws, so a retry through this cursor sees no
      // bytes.
      try {
         return signature.verify(this.buffer, this.offset + this.position, this.end - this.position);
      } finally {
         this.position = this.end;
      }
   }

   @Override
   public ByteArrayOutputStream writeRemainingTo(final ByteArrayOutputStream dst) {
      dst.write(this.buffer, this.offset + this.position, this.end - this.position);
      this.position = this.end;
      return dst;
   }

   @Override
   public long getPosition() {
      return this.position;
   }

   @Override
   public boolean hasNext() {
      return this.position < this.end;
   }

   @Override
   public int peekPrevious() throws NoSuchElementException {
      if (this.hasPrevious()) {
         return this.buffer[this.offset + this.position - 1] & 0xff;
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public boolean hasPrevious() {
      return this.position > 0;
   }

   @Override
   public int previous() {
      if (!this.hasPrevious()) {
         throw new NoSuchElementException();
      } else {
         // The pre-decrement steps back first, so previous right after next returns the same byte.
         return this.buffer[this.offset + --this.position] & 0xff;
      }
   }
}
