/*
 * Holds a list of Point3DModel values, such as the 468 points LandmarkDetector.predict builds, as
 * a Serializable object with a getter, a setter and a toString.
 */
package com.calratec.face_mesh.gesture.landmark;

import com.calratec.face_mesh.gesture.util.Point3DModel;

import java.io.Serializable;
import java.util.List;

public class LandmarkModel implements Serializable {
    /**
     * Stores the list reference it is given, not a copy, so later changes to that list show
     * through here.
     */
    private List<Point3DModel> point3DModelList;

    public LandmarkModel(List<Point3DModel> point3DModelList) {
        this.point3DModelList = point3DModelList;
    }

    public List<Point3DModel> getPoint3DModelList() {
        return point3DModelList;
    }

    public void setPoint3DModelList(List<Point3DModel> point3DModelList) {
        this.point3DModelList = point3DModelList;
    }

    @Override
    public String toString() {
        return "LandmarkModel{" +
                "point3DModelList=" + point3DModelList.toString() +
                '}';
    }
}
