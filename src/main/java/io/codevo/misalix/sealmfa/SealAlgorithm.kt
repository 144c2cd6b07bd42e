/*
 * Describes a set of singleton algorithm and cipher-suite objects, grouped by the Android API
 * level they target, each reporting a numeric code, a numeric index and an algorithm name. Every
 * index, name and label is read on each call from an entry of SealAlgorithmValues, decoded by
 * StringDecoder.decodeSerialized and then cast, so a decoded value of the wrong type throws
 * ClassCastException. Codes and names come from one helper object per family, so all objects of a
 * family share them. Indexes, and the API 31 labels, come from a separate entry for each object.
 * The getCode overrides carry RequiresApi, so lint expects callers to check the SDK level (M or S)
 * before calling them.
 */
package io.codevo.misalix.sealmfa

import android.os.Build
import androidx.annotation.RequiresApi

/**
 * # SealAlgorithm
 * Interface for seal algorithms
 */
interface SealAlgorithm {
    /**
     * Every object shown returns the fixed constant of its family's helper here, so objects of one
     * family cannot be told apart by this value.
     */
    fun getCode(): Int
    /**
     * Read from a separate encoded entry for each object and narrowed with toInt.
     */
    fun getIndex(): Int
    /**
     * Shared by all objects of one family, since each family's helper decodes a single entry.
     */
    fun getAlgorithm(): String

    /**
     * Adds no members and is the common parent of the API 23 and API 31 algorithm families.
     */
    interface SealAlgorithmBase : SealAlgorithm

    /**
     * Redeclares getCode only to attach RequiresApi(M), so lint flags unguarded calls made through
     * this type.
     */
    interface SealAlgorithmApi23 : SealAlgorithmBase {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun getCode(): Int
        override fun getAlgorithm(): String

        /**
         * Stateless singleton whose index comes from encodedValueJ; its code and name are the
         * family-wide values from SealAlgorithmApi23Helper.
         */
        object SealAlgorithmApi23Primary : SealAlgorithmApi23 {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun getCode(): Int {
                return SealAlgorithmApi23Helper.getCode(this)
            }

            override fun getIndex(): Int {
                // Decoded again on every call, with nothing cached. A non-Number result fails the
                // cast, and toInt truncates fractions, so a decoded 3.9 gives 3.
                val sealSecureStorageData = SealAlgorithmValues.encodedValueJ
                return (StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as Number).toInt()
            }

            override fun getAlgorithm(): String {
                return SealAlgorithmApi23Helper.getLabelName(this)
            }
        }

        /**
         * Same as the primary object except that its index comes from encodedValueK.
         */
        object SealAlgorithmApi23Secondary : SealAlgorithmApi23 {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun getCode(): Int {
                return SealAlgorithmApi23Helper.getCode(this)
            }

            override fun getIndex(): Int {
                val sealSecureStorageData = SealAlgorithmValues.encodedValueK
                return (StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as Number).toInt()
            }

            override fun getAlgorithm(): String {
                return SealAlgorithmApi23Helper.getLabelName(this)
            }
        }

        /**
         * Holds the values shared by both API 23 algorithm objects, so a change here alters both
         * of them.
         */
        object SealAlgorithmApi23Helper {
            @RequiresApi(Build.VERSION_CODES.M)
            fun getCode(algorithm: SealAlgorithmApi23): Int {
                // The same constant for every API 23 algorithm object.
                return 0xf
            }

            fun getLabelName(algorithm: SealAlgorithmApi23): String {
                // Decoded from encodedValueB on each call, so Primary and Secondary report the
                // same name.
                val sealSecureStorageData = SealAlgorithmValues.encodedValueB
                return StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as String
            }
        }
    }

    /**
     * Adds getLabel, which each object decodes from its own entry (D, E or F), while getAlgorithm
     * stays shared through encodedValueA.
     */
    interface SealAlgorithmApi31 : SealAlgorithmBase {
        @RequiresApi(Build.VERSION_CODES.S)
        override fun getCode(): Int
        fun getLabel(): String
        override fun getAlgorithm(): String

        /**
         * Index from encodedValueG and label from encodedValueD.
         */
        object SealAlgorithmApi31Primary : SealAlgorithmApi31 {
            @RequiresApi(Build.VERSION_CODES.S)
            override fun getCode(): Int {
                return SealAlgorithmApi31Helper.getCode(this)
            }

            override fun getIndex(): Int {
                val sealSecureStorageData = SealAlgorithmValues.encodedValueG
                return (StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as Number).toInt()
            }

            override fun getLabel(): String {
                val sealSecureStorageData = SealAlgorithmValues.encodedValueD
                return StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as String
            }

            override fun getAlgorithm(): String {
                return SealAlgorithmApi31Helper.getLabelName(this)
            }
        }

        /**
         * Index from encodedValueH and label from encodedValueE.
         */
        object SealAlgorithmApi31Secondary : SealAlgorithmApi31 {
            @RequiresApi(Build.VERSION_CODES.S)
            override fun getCode(): Int {
                return SealAlgorithmApi31Helper.getCode(this)
            }

            override fun getIndex(): Int {
                val sealSecureStorageData = SealAlgorithmValues.encodedValueH
                return (StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as Number).toInt()
            }

            override fun getLabel(): String {
                val sealSecureStorageData = SealAlgorithmValues.encodedValueE
                return StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as String
            }

            override fun getAlgorithm(): String {
                return SealAlgorithmApi31Helper.getLabelName(this)
            }
        }

        /**
         * Index from encodedValueI and label from encodedValueF.
         */
        object SealAlgorithmApi31Tertiary : SealAlgorithmApi31 {
            @RequiresApi(Build.VERSION_CODES.S)
            override fun getCode(): Int {
                return SealAlgorithmApi31Helper.getCode(this)
            }

            override fun getIndex(): Int {
                val sealSecureStorageData = SealAlgorithmValues.encodedValueI
                return (StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as Number).toInt()
            }

            override fun getLabel(): String {
                val sealSecureStorageData = SealAlgorithmValues.encodedValueF
                return StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as String
            }

            override fun getAlgorithm(): String {
                return SealAlgorithmApi31Helper.getLabelName(this)
            }
        }

        object SealAlgorithmApi31Helper {
            @RequiresApi(Build.VERSION_CODES.S)
            fun getCode(algorithm: SealAlgorithmApi31): Int {
                // One constant for all three API 31 objects, different from the API 23 family's
                // value.
                return 0x4c
            }

            fun getLabelName(algorithm: SealAlgorithmApi31): String {
                val sealSecureStorageData = SealAlgorithmValues.encodedValueA
                return StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as String
            }
        }
    }

    /**
     * A separate hierarchy that is still a SealAlgorithm, so cipher suites can be passed wherever
     * a SealAlgorithm is expected.
     */
    interface SealCipherSuite : SealAlgorithm

    /**
     * Three cipher-suite objects take their indexes from encodedValueL, M and N and share the name
     * decoded from encodedValueC.
     */
    interface SealCipherSuiteApi23 : SealCipherSuite {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun getCode(): Int
        override fun getAlgorithm(): String

        object SealCipherSuiteApi23Primary : SealCipherSuiteApi23 {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun getCode(): Int {
                return SealCipherSuiteApi23Helper.getCode(this)
            }

            override fun getIndex(): Int {
                val sealSecureStorageData = SealAlgorithmValues.encodedValueL
                return (StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as Number).toInt()
            }

            override fun getAlgorithm(): String {
                return SealCipherSuiteApi23Helper.getLabelName(this)
            }
        }

        object SealCipherSuiteApi23Secondary : SealCipherSuiteApi23 {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun getCode(): Int {
                return SealCipherSuiteApi23Helper.getCode(this)
            }

            override fun getIndex(): Int {
                val sealSecureStorageData = SealAlgorithmValues.encodedValueM
                return (StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as Number).toInt()
            }

            override fun getAlgorithm(): String {
                return SealCipherSuiteApi23Helper.getLabelName(this)
            }
        }

        object SealCipherSuiteApi23Tertiary : SealCipherSuiteApi23 {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun getCode(): Int {
                return SealCipherSuiteApi23Helper.getCode(this)
            }

            override fun getIndex(): Int {
                val sealSecureStorageData = SealAlgorithmValues.encodedValueN
                return (StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as Number).toInt()
            }

            override fun getAlgorithm(): String {
                return SealCipherSuiteApi23Helper.getLabelName(this)
            }
        }

        object SealCipherSuiteApi23Helper {
            @RequiresApi(Build.VERSION_CODES.M)
            fun getCode(cipherSuite: SealCipherSuiteApi23): Int {
                // Shared by all three cipher-suite objects.
                return 0x3
            }

            fun getLabelName(cipherSuite: SealCipherSuiteApi23): String {
                val sealSecureStorageData = SealAlgorithmValues.encodedValueC
                return StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as String
            }
        }
    }
}
