/*
 * Plain record for a customer list with id, name, role, description and creation date. Every field
 * is public and nullable, set through the five-argument constructor or individual setters, with no
 * validation or defaults.
 */
package io.talviren.android.face.model;

import androidx.annotation.Nullable;

public class CustomerList {

    @Nullable
    public String name;

    /**
     * Kept as a String, so no date format is checked here.
     */
    @Nullable
    public String creationDate;

    @Nullable
    public String description;

    @Nullable
    public Integer id;

    @Nullable
    public String listRole;

    /**
     * Argument order (id, name, listRole, description, creationDate) differs from the field
     * declaration order, so check positions when calling.
     */
    public CustomerList(@Nullable Integer id, @Nullable String name, @Nullable String listRole, @Nullable String description, @Nullable String creationDate) {
        this.id = id;
        this.name = name;
        this.listRole = listRole;
        this.description = description;
        this.creationDate = creationDate;
    }

    /**
     * Leaves all five fields null until set.
     */
    public CustomerList() {
    }

    @Nullable
    public String getCreationDate() {
        return creationDate;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public Integer getId() {
        return id;
    }

    @Nullable
    public String getListRole() {
        return listRole;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setCreationDate(@Nullable String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public void setId(@Nullable Integer id) {
        this.id = id;
    }

    public void setListRole(@Nullable String listRole) {
        this.listRole = listRole;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Values print as key = value with no quotes around strings, so a null field and the
        // string null look the same.
        return "CustomerList{" +
                "id = " + id +
                ", name = " + name +
                ", listRole = " + listRole +
                ", description = " + description +
                ", creationDate = " + creationDate +
                "}";
    }
}
