/*
 * Declares the address contract: a current destination address that can be set, read and cleared,
 * plus asynchronous add, edit, delete, confirm and pre-edit check operations. Each operation
 * reports back through its own nested callback interface. Every one of those callback types
 * re-declares both onError overloads, one taking an integer code and one taking a PromptModel,
 * next to its outcome-specific methods. checkPreAddressEdit is a separate call from editAddress
 * and only reports which fields of an address cannot be edited.
 */
package com.dorvano.core.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvano.common.repository.base.BaseRepository;
import com.dorvano.common.repository.callback.BaseRepositoryCallback;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.domain.model.dto.DeleteAddressDTO;
import com.dorvano.core.domain.model.dto.SaveNewAddressDTO;
import com.dorvano.core.domain.model.interactorrequest.AddressIReqData;

import java.beans.PropertyChangeListener;
import java.util.List;

public interface AddressRepository extends BaseRepository {
	void setDestinationAddress(AddressBO address);

	void cancelAddressRequest();

	void clearDestinationAddress();

	interface ConfirmAddressCallback extends BaseRepositoryCallback {
		void onAlreadyConfirmed();

		void onConfirmSuccess(PromptModel promptModel);

		@Override
		void onError(int errorCode);

		@Override
		void onError(PromptModel promptModel);
	}

	interface PreAddressEditCheckCallBack extends BaseRepositoryCallback {
		@Override
		void onError(int errorCode);

		@Override
		void onError(PromptModel promptModel);

		/**
		 * Delivers the names of the fields that cannot be changed, together with the prompt built
		 * from the server result.
		 */
		void onCheckSuccess(List<String> nonEditableFields, PromptModel promptModel);
	}

	interface EditAddressCallback extends BaseRepositoryCallback {
		void onEditSuccess(AddressBO updatedAddress);

		void onEditNotAllowed();

		@Override
		void onError(int errorCode);

		@Override
		void onError(PromptModel promptModel);
	}

	/**
	 * May return null when no destination has been set or after clearDestinationAddress has run.
	 */
	@Nullable
	AddressBO getDestinationAddress();

	/**
	 * Both listener methods are annotated nullable, so implementations have to accept a null
	 * listener.
	 */
	@Override
	void addListener(@org.jetbrains.annotations.Nullable PropertyChangeListener listener);

	@Override
	void removeListener(@org.jetbrains.annotations.Nullable PropertyChangeListener listener);

	void addAddress(int addressType, double selectedLatitude, double selectedLongitude, AddressIReqData address,
					SaveNewClientAddressCallback callback);

	void editAddress(@NonNull String addressIdToEdit, int addressTypeToEdit, double selectedLatitudeToEdit,
					 double selectedLongitudeToEdit, AddressIReqData updatedAddressDetails, EditAddressCallback callback);

	void deleteAddress(String addressId, DeleteClientAddressCallback callback);

	/**
	 * userLocation may be null. isSilent is a per-call flag that none of the other operations in
	 * this interface take.
	 */
	void confirmAddressSelection(AddressBO selectedAddress, @Nullable LatLon userLocation, ConfirmAddressCallback callback, boolean isSilent);

	void checkPreAddressEdit(@NonNull String addressId, PreAddressEditCheckCallBack callBack);

	interface DeleteClientAddressCallback extends BaseRepositoryCallback {
		void onAddressNotFound();

		void onDeleteBlocked(PromptModel promptModel);

		@Override
		void onError(int errorCode);

		@Override
		void onError(PromptModel promptModel);

		void onDeleteSuccess(DeleteAddressDTO dto, PromptModel promptModel);
	}

	interface SaveNewClientAddressCallback extends BaseRepositoryCallback {
		void onSaveSuccess(SaveNewAddressDTO saveNewAddressDTO, PromptModel promptModel);

		void onAddressLimitReached();

		void onSaveBlocked(PromptModel promptModel);

		@Override
		void onError(int errorCode);

		@Override
		void onError(PromptModel promptModel);
	}
}
