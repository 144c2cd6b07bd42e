/*
 * Implements the address repository by keeping the destination address on the application object,
 * mirrored as an id in the key-value store. Each address operation becomes a string-keyed request
 * map sent through the client API data store. Every network method builds its map, obtains a
 * retrofit Call and enqueues it wrapped in a GACallback, together with the caller's callback and
 * the base class's loading callback. On a response, the body's result code is wrapped in a
 * PromptModel and switched on to pick one callback method. Any exception while reading the body or
 * dispatching is reported as onError(-203).
 */
package com.dorvano.core.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.api.util.GACallback;
import com.dorvano.common.repository.base.BaseRepositoryImpl;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.api.model.DeleteAddressResponseModel;
import com.dorvano.core.api.model.EditAddressResponseModel;
import com.dorvano.core.api.model.PreAddressEditResponseModel;
import com.dorvano.core.api.model.SaveNewAddressResponseModel;
import com.dorvano.core.api.util.ResponseModelMapper;
import com.dorvano.core.domain.model.interactorrequest.AddressIReqData;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddressRepositoryImpl extends BaseRepositoryImpl implements AddressRepository {

	//region Constructor
	public AddressRepositoryImpl(GetirApplicationTemp application,
								 ClientAPIGatewayCoreDataStore clientApiDataStore, KeyValueDataStore keyValueStore) {
		this.application = application;
		this.clientApiDataStore = clientApiDataStore;
		this.keyValueStore = keyValueStore;
	}
	//endregion

	//region Fields
	public GetirApplicationTemp application;
	/**
	 * Supplies the Call for every request; calls are enqueued and not kept in any field, so this
	 * class holds no handle to them afterwards.
	 */
	public ClientAPIGatewayCoreDataStore clientApiDataStore;
	/**
	 * Holds only the destination address id, under the key destination_address_id; the full
	 * address object lives on the application.
	 */
	public final KeyValueDataStore keyValueStore;
	//endregion

	//region Class
	@Override
	public void setDestinationAddress(AddressBO address) {
		// The application copy is what getDestinationAddress returns. The id is stored only for a
		// non-null address, so passing null clears the in-memory address but leaves any previously
		// stored id, whereas clearDestinationAddress removes both.
		application.setAddress(address);
		if (address != null) {
			keyValueStore.putString("destination_address_id", address.getId());
		}
	}

	@Override
	public void cancelAddressRequest() {
		// Only hides the shared loading indicator; enqueued requests are not touched, so their
		// callbacks can still arrive afterwards.
		getLoadingCallback().hideLoading();
	}

	@Override
	public void confirmAddressSelection(AddressBO selectedAddress, @Nullable LatLon userLocation, final ConfirmAddressCallback callback, final boolean isSilent) {

		// Read before the request is built so the old coordinates describe the destination in
		// effect before this selection.
		AddressBO currentAddress = getDestinationAddress();

		HashMap<String, Object> requestModel = new HashMap<>();

		// The old position prefers the current destination and falls back to the user's location;
		// if both are null, the oldLat and oldLon keys are left out entirely. Example: with no
		// destination and userLocation at 41.0, 29.0, the map gets oldLat 41.0 and oldLon 29.0.
		if (currentAddress != null) {
			requestModel.put("oldLat", currentAddress.getLat());
			requestModel.put("oldLon", currentAddress.getLon());
		} else if (userLocation != null) {
			requestModel.put("oldLat", userLocation.getLatitude());
			requestModel.put("oldLon", userLocation.getLongitude());
		}

		// selectedAddress is dereferenced here, so a null selection throws before any request is
		// enqueued.
		requestModel.put("selectedAddressId", selectedAddress.getId());
		requestModel.put("newLat", selectedAddress.getLat());
		requestModel.put("newLon", selectedAddress.getLon());

		final Call call = clientApiDataStore.confirmAddressSelection(requestModel);

		// isSilent is passed through to GACallback for this request, while every other request in
		// this class passes false.
		call.enqueue(new GACallback<BaseResponseModel>(new GACallback.ResponseCallback<BaseResponseModel>() {
			@Override
			public void onSuccess(Response<BaseResponseModel> response) {
				// A null body or result makes the PromptModel line throw, and the catch below
				// turns that into onError(-203).
				try {
					BaseResponseModel responseModel = response.body();
					PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
					// Code 0 goes to onConfirmSuccess with the prompt, 252 to onAlreadyConfirmed
					// without it, and any other code to onError with the prompt.
					switch (responseModel.result.code) {
						case 0:
							callback.onConfirmSuccess(promptModel);
							break;
						case 252:
							callback.onAlreadyConfirmed();
							break;
						default:
							callback.onError(promptModel);
							break;
					}
				} catch (Exception e) {
					// This also catches exceptions thrown by the callback methods above, so a
					// handler that throws is reported through this same error code.
					callback.onError(-203);
				}
			}
		}, callback, getLoadingCallback(), call, isSilent));
	}

	@Override
	public void clearDestinationAddress() {
		// Clears both the application copy and the stored id, keeping the two in step.
		application.setAddress(null);
		keyValueStore.remove("destination_address_id");
	}

	@Override
	public void addAddress(int addressType, double selectedLatitude, double selectedLongitude,
						   AddressIReqData address, SaveNewClientAddressCallback callback) {

		HashMap<String, Object> requestModel = new HashMap<>();
		// The three access fields are sent only when non-null and non-empty. Every other field
		// below is put even when null, since HashMap accepts null values.
		if (address.getDigicode() != null && !address.getDigicode().isEmpty()) {
			requestModel.put("digicode", address.getDigicode());
		}
		if (address.getEntrance() != null && !address.getEntrance().isEmpty()) {
			requestModel.put("entrance", address.getEntrance());
		}
		if (address.getDoorbellName() != null && !address.getDoorbellName().isEmpty()) {
			requestModel.put("doorbellName", address.getDoorbellName());
		}
		requestModel.put("aptNo", address.getBuildingNoForApi());
		requestModel.put("emojiId", address.getAddressIcon());
		// addressType and the coordinates come from the method arguments rather than from the
		// AddressIReqData object.
		requestModel.put("addressType", addressType);
		requestModel.put("name", address.getAddressName());
		requestModel.put("address", address.getFullAddress());
		requestModel.put("floor", address.getFloor());
		requestModel.put("doorNo", address.getFlatNo());
		requestModel.put("buildingName", address.getBuildingName());
		requestModel.put("streetAddress", address.getStreetAddress());
		requestModel.put("city", address.getCity());
		requestModel.put("state", address.getState());
		requestModel.put("country", address.getCountry());
		requestModel.put("description", address.getAddressDescription());
		requestModel.put("postCode", address.getPostalCode());
		requestModel.put("streetName", address.getStreetName());
		requestModel.put("lat", selectedLatitude);
		requestModel.put("lon", selectedLongitude);

		final Call call = clientApiDataStore.addAddress(requestModel);
		call.enqueue(new GACallback<SaveNewAddressResponseModel>(new GACallback.ResponseCallback<SaveNewAddressResponseModel>() {
			@Override
			public void onSuccess(Response<SaveNewAddressResponseModel> response) {
				try {
					SaveNewAddressResponseModel responseModel = response.body();
					PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
					// Code 0 maps the body to a DTO through ResponseModelMapper and calls
					// onSaveSuccess, 17 calls onAddressLimitReached, 65 calls onSaveBlocked with
					// the prompt, and anything else calls onError with the prompt. An exception
					// thrown by the mapper also ends in onError(-203).
					switch (responseModel.result.code) {
						case 0:
							callback.onSaveSuccess(ResponseModelMapper.toSaveNewAddressDTO(responseModel), promptModel);
							break;
						case 17:
							callback.onAddressLimitReached();
							break;
						case 65:
							callback.onSaveBlocked(promptModel);
							break;
						default:
							callback.onError(promptModel);
							break;
					}
				} catch (Exception e) {
					callback.onError(-203);
				}
			}
		}, callback, getLoadingCallback(), call, false));
	}

	@Override
	public void editAddress(@NonNull String addressIdToEdit, int addressTypeToEdit, double selectedLatitudeToEdit, double selectedLongitudeToEdit, AddressIReqData updatedAddressDetails, EditAddressCallback callback) {
		// Builds exactly the same keys as addAddress, including the conditional access fields and
		// the argument-supplied type and coordinates.
		HashMap<String, Object> requestModel = new HashMap<>();
		if (updatedAddressDetails.getDigicode() != null && !updatedAddressDetails.getDigicode().isEmpty()) {
			requestModel.put("digicode", updatedAddressDetails.getDigicode());
		}
		if (updatedAddressDetails.getEntrance() != null && !updatedAddressDetails.getEntrance().isEmpty()) {
			requestModel.put("entrance", updatedAddressDetails.getEntrance());
		}
		if (updatedAddressDetails.getDoorbellName() != null && !updatedAddressDetails.getDoorbellName().isEmpty()) {
			requestModel.put("doorbellName", updatedAddressDetails.getDoorbellName());
		}
		requestModel.put("aptNo", updatedAddressDetails.getBuildingNoForApi());
		requestModel.put("emojiId", updatedAddressDetails.getAddressIcon());
		requestModel.put("addressType", addressTypeToEdit);
		requestModel.put("name", updatedAddressDetails.getAddressName());
		requestModel.put("address", updatedAddressDetails.getFullAddress());
		requestModel.put("floor", updatedAddressDetails.getFloor());
		requestModel.put("doorNo", updatedAddressDetails.getFlatNo());
		requestModel.put("buildingName", updatedAddressDetails.getBuildingName());
		requestModel.put("streetAddress", updatedAddressDetails.getStreetAddress());
		requestModel.put("city", updatedAddressDetails.getCity());
		requestModel.put("state", updatedAddressDetails.getState());
		requestModel.put("country", updatedAddressDetails.getCountry());
		requestModel.put("description", updatedAddressDetails.getAddressDescription());
		requestModel.put("postCode", updatedAddressDetails.getPostalCode());
		requestModel.put("streetName", updatedAddressDetails.getStreetName());
		requestModel.put("lat", selectedLatitudeToEdit);
		requestModel.put("lon", selectedLongitudeToEdit);
		// The address id is not part of the map; it is passed to the data store as its own
		// argument.
		Call call = clientApiDataStore.editAddress(addressIdToEdit, requestModel);
		call.enqueue(new GACallback<>(new GACallback.ResponseCallback<EditAddressResponseModel>() {
			@Override
			public void onSuccess(Response<EditAddressResponseModel> response) {
				try {
					EditAddressResponseModel responseModel = response.body();
					PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);

					// Code 0 hands the edited address from the response data to onEditSuccess, and
					// a null data object throws and becomes onError(-203). Code 252 calls
					// onEditNotAllowed, and any other code calls onError with the prompt.
					switch (responseModel.result.code) {
						case 0:
							callback.onEditSuccess(responseModel.getData().getEditedAddress());
							break;
						case 252:
							callback.onEditNotAllowed();
							break;
						default:
							callback.onError(promptModel);
							break;
					}
				} catch (Exception e) {
					callback.onError(-203);
				}
			}
		}, callback, getLoadingCallback(), call, false));
	}

	@Override
	@Nullable
	public AddressBO getDestinationAddress() {
		// Reads only the application copy; the id in the key-value store is not consulted here.
		return application.getAddress();
	}

	@Override
	public void deleteAddress(String addressId, DeleteClientAddressCallback callback) {
		HashMap<String, Object> requestModel = new HashMap<>();
		// The address id is the only field sent for a deletion.
		requestModel.put("addressId", addressId);

		final Call call = clientApiDataStore.deleteAddress(requestModel);
		call.enqueue(new GACallback<DeleteAddressResponseModel>(new GACallback.ResponseCallback<DeleteAddressResponseModel>() {
			@Override
			public void onSuccess(Response<DeleteAddressResponseModel> response) {
				try {
					DeleteAddressResponseModel responseModel = response.body();
					PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
					// Code 0 maps to a DTO and calls onDeleteSuccess, 17 calls onAddressNotFound,
					// 65 calls onDeleteBlocked with the prompt, and other codes call onError with
					// the prompt. In addAddress, the same numbers 17 and 65 lead to different
					// callbacks.
					switch (responseModel.result.code) {
						case 0:
							callback.onDeleteSuccess(ResponseModelMapper.toDeleteAddressDTO(responseModel), promptModel);
							break;
						case 17:
							callback.onAddressNotFound();
							break;
						case 65:
							callback.onDeleteBlocked(promptModel);
							break;
						default:
							callback.onError(promptModel);
							break;
					}
				} catch (Exception e) {
					callback.onError(-203);
				}
			}
		}, callback, getLoadingCallback(), call, false));
	}

	@Override
	public void checkPreAddressEdit(@NonNull String addressId, PreAddressEditCheckCallBack callBack) {
		// No request map is built; the address id alone is handed to the data store.
		final Call call = clientApiDataStore.preAddressEditCheck(addressId);
		call.enqueue(new GACallback<>(new GACallback.ResponseCallback<PreAddressEditResponseModel>() {
			@Override
			public void onSuccess(Response<PreAddressEditResponseModel> response) {
				try {
					PreAddressEditResponseModel responseModel = response.body();
					PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
					// Only code 0 counts as success, and there is no other special-cased code, so
					// every non-zero code goes to onError with the prompt.
					if (responseModel.result.code == 0) {
						List<String> nonEditableFields = responseModel.getData().getNonEditableFields();
						callBack.onCheckSuccess(nonEditableFields, promptModel);
					} else {
						callBack.onError(promptModel);
					}
				} catch (Exception e) {
					callBack.onError(-203);
				}
			}
		}, callBack, getLoadingCallback(), call, false));
	}

	//endregion
}
