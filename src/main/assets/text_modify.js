// Called by the app when a page has loaded: writes the app's name wherever the page names it.
function textModify(name) {
    var spans = document.getElementsByClassName('app-name');
    for (var i = 0; i < spans.length; i++) {
        spans[i].textContent = name;
    }
}
