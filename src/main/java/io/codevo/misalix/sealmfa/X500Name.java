/*
 * Represents an X.500 distinguished name as an array of RDN sets plus a DerSequence that every
 * constructor builds up front, so toASN1Primitive only returns the stored sequence. Text parsing,
 * equality beyond an exact encoding match, hashing and printing are delegated to the AsnFactory in
 * style, which falls back to a static default shared by the JVM.
 */
package io.codevo.misalix.sealmfa;

public class X500Name extends ASN1Object implements ASN1Element {
   /**
    * setDefaultStyle replaces this only for names built afterwards; existing instances keep their
    * own style reference.
    */
   public static AsnFactory defaultStyle = DefaultNameStyle.INSTANCE;
   public AsnFactory style;
   public AttributeSet2[] rdns;
   public DerSequence dn;
   public boolean hashCodeCalculated;
   public int hashCodeValue;
   /**
    * Shares the source's rdns array and dn instead of copying them; the hash cache starts unset,
    * so hashCode is recomputed with the new style.
    */
   public X500Name(AsnFactory style, X500Name name) {
      this.style = style;
      this.rdns = name.rdns;
      this.dn = name.dn;
   }

   public X500Name(ASN1Sequence rdnSequence) {
      this(defaultStyle, rdnSequence);
   }

   /**
    * If AttributeSet2.getInstance returns every element unchanged, count stays 1 and the input is
    * reused via DerSequence.convert; e.g. with three elements where only the second is converted,
    * count drops to 0 and a new DerSequence is built from the converted sets.
    */
   public X500Name(AsnFactory style, ASN1Sequence rdnSequence) {
      int    count = 1;
      int    rdnCount = rdnSequence.size();
      this.style = style;

      rdns = new AttributeSet2[rdnCount];

      for (int i = 0; i != rdnCount; i++) {
         ASN1Encodable2 rdn = rdnSequence.getObjectAt(i);
         AttributeSet2 set = AttributeSet2.getInstance(rdn);
         count &= (rdn == set) ? 1 : 0;
         rdns[i] = set;
      }

      if (count != 0) {
         dn = DerSequence.convert(rdnSequence);
      } else {
         dn = new DerSequence(rdns);
      }

   }

   public X500Name(AttributeSet2[] rdns) {
      this(defaultStyle, rdns);
   }

   public X500Name(AsnFactory style, AttributeSet2[] rdns) {
      this.style = style;

      // Shallow clone: later writes to the caller's array do not reach this name, but the
      // AttributeSet2 objects are shared.
      this.rdns = (AttributeSet2[]) rdns.clone();

      this.dn = new DerSequence(this.rdns);
   }

   public X500Name(String dirName) {
      this(defaultStyle, dirName);
   }

   public X500Name(AsnFactory style, String dirName) {
      // Parsing happens under the given style, yet the delegated constructor sets the default
      // style, so style is overwritten afterwards.
      this(defaultStyle, style.fromString(dirName));

      this.style = style;
   }

   /**
    * return the default style of name we are creating for this JVM.
    *
    * @return the default style.
    */
   public static AsnFactory getDefaultStyle() {
      return defaultStyle;
   }

   /**
    * Unlike getInstance(Object), an existing X500Name is wrapped anew so the requested style
    * applies.
    */
   public static X500Name getInstance(AsnFactory style, Object obj) {
      if (obj instanceof X500Name) {
         return new X500Name(style, (X500Name)obj);
      } else if (obj != null) {
         return new X500Name(style, ASN1Sequence.getInstance(obj));
      }

      return null;
   }

   /**
    * Return an X500Name based on the passed in tagged object.
    *
    * @param obj tag object holding name.
    * @param explicit unused; the tagging is always read as explicit.
    * @return the X500Name
    */
   public static X500Name getInstance(ASN1TaggedObject obj, boolean explicit) {
      // Goes through getInstance(Object), so the result carries the default style.
      return getInstance(ASN1Sequence.getInstance(obj, true));
   }

   public static X500Name getInstance(Object obj) {
      if (obj instanceof X500Name) {
         return (X500Name) obj;
      } else if (obj != null) {
         return new X500Name(defaultStyle, ASN1Sequence.getInstance(obj));
      }

      return null;
   }

   /**
    * Set the default style for X500Name construction.
    *
    * @param style  the style to use
    */
   public static void setDefaultStyle(AsnFactory style) {
      if (style == null) {
         throw new NullPointerException("cannot set style to null");
      }
      defaultStyle = style;
   }

   public ASN1ObjectIdentifier2[] getAttributeTypes() {
      // The first pass sizes the result exactly; the second relies on copyTypesInto returning how
      // many entries it wrote, e.g. RDN sizes 1 and 2 give length 3, with the second RDN writing
      // from index 1.
      int count = 0;
      for (int i = 0, rdnsLength = rdns.length; i < rdnsLength; i++) {
         count += rdns[i].size();
      }

      ASN1ObjectIdentifier2[]  res = new ASN1ObjectIdentifier2[count];
      int                   offset = 0;
      for (int i = 0, rdnsLength = rdns.length; i < rdnsLength; i++) {
         offset += rdns[i].copyTypesInto(res, offset);
      }
      return res;
   }

   public AttributeSet2[] getRDNs() {
      return (AttributeSet2[]) rdns.clone();
   }

   public AttributeSet2[] getRDNs(ASN1ObjectIdentifier2 oid) {
      AttributeSet2[] res = new AttributeSet2[rdns.length];
      int resPos = 0;

      for (int i = 0; i != rdns.length; i++) {
         AttributeSet2 rdn = rdns[i];
         if (rdn.containsType(oid)) {
            res[resPos++] = rdn;
         }
      }

      // E.g. 4 RDNs with 2 matches give a length-2 copy; when all match, the full array is
      // returned uncopied.
      if (resPos < res.length) {
         AttributeSet2[] tmp = new AttributeSet2[resPos];
         System.arraycopy(res, 0, tmp, 0, tmp.length);
         res = tmp;
      }

      return res;
   }

   /**
    * Return this X500Name as an ASN1Sequence of attributes.
    *
    * @return an ASN1Sequence
    */
   @Override
   public ASN1Encodable toASN1Primitive() {
      return dn;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }

      // An identical encoding is the fast path; otherwise the style decides, and any exception
      // while converting or comparing counts as unequal.
      if (obj instanceof X500Name || obj instanceof ASN1Sequence) {
         ASN1Encodable derO = ((ASN1Encodable2)obj).toASN1Primitive();

         if (this.toASN1Primitive().asn1Equals(derO)) {
            return true;
         }

         try {
            return style.areEqual(this, X500Name.getInstance(obj));
         } catch (Exception e) {
            return false;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Computed once by the style, then cached.
      if (hashCodeCalculated) {
         return hashCodeValue;
      }

      hashCodeCalculated = true;

      hashCodeValue = style.calculateHashCode(this);

      return hashCodeValue;
   }

   /**
    * @return the number of RDNs in this name.
    */
   public int size() {
      return rdns.length;
   }

   @Override
   public String toString() {
      return style.toString(this);
   }
}
