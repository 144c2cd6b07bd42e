/*
 * Implements IKeyService by forwarding owner lookups to the TokenStore and key id requests to the
 * KeyProvider, holding no state beyond these two references.
 */
package io.codevo.misalix.sealmfa

class KeyService(
    val ownerStore: TokenStore,
    val settings: KeyProvider



) : IKeyService {

    /**
     * Result is ownerStore.contains(keyId); deleteOwner likewise checks by ownerName.
     */
    override fun deleteKey(keyId: String): Boolean {
        return ownerStore.contains(keyId)
    }
    override  fun getCurrentOwner(): DeviceOwner? {
        return ownerStore.getFirst()
    }
    override  fun findOwner(name: String): DeviceOwner? {
        return ownerStore.findByName(name)
    }
    override   fun listOwners(): List<DeviceOwner> {
        return ownerStore.getAll()
    }
    override  fun deleteOwner(owner: DeviceOwner): Boolean {
        return ownerStore.contains(owner.ownerName)
    }

    override  fun getKeyId(): String? {
        return settings.getKeyId()
    }
}
